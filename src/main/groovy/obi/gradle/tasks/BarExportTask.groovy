/*
 * Exports a BAR file from a service instance as a Gradle task, using the task's configured inputs
 * and the product server it is given. Each run builds a fresh Domain from the project and product,
 * exports into the task's temporary directory, then copies the result to the declared output file.
 */
package obi.gradle.tasks

import obi.Domain
import obi.Server

import org.gradle.api.DefaultTask
import org.gradle.api.tasks.Input
import org.gradle.api.tasks.OutputFile
import org.gradle.api.tasks.TaskAction
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Gradle task to export a BAR File from a Service Instance.
 * 
 * The task uses the variables from the Product (obi) and the variables set in the Gradle task
 * 
 * obiBarExport {
 *     credentials = 'OAPM_CREDENTIALS_NAME'
 *     appName = 'Application Name'
 *     appDesc = 'Application Description'
 *     appVersion = 'Application Version'
 *     runtime = true
 * }
 */
class BarExportTask extends DefaultTask {
    
    /** Inherited Product Element from {@code Domain (Domain.groovy)} this task uses. */
    Server product
    /** String Credentials Name (OAPM) used to log into the target-domain (if specified). */
    @Input String credentials = 'None'
    /** String with the Application Name. */
    @Input String appName = 'None'
    /** String with the Application Description. */
    @Input String appDesc = 'None'
    /** String with the Application Version. */
    @Input String appVersion = 'None'
    /** Boolean if only Run-time Objects should be exported or not. */
    @Input Boolean runtime = false
    /** Exported file */
    @OutputFile File bar
    
    //LOGGER
    private static final transient Logger log = LoggerFactory.getLogger('obi.gradle.tasks.BarExportTask')
    
    /**
     * @return Domain with set properties from this Task.
     */
    def getDomain() {
        // A new Domain is built on every call, so no Domain state carries over between runs.
        new Domain(project, product)
    }   
    
    @TaskAction
    def barExportTask() {
        def domain = getDomain()
        // Unset fields pass their defaults, 'None' or false, straight through; temporaryDir is
        // Gradle's per-task scratch directory.
        domain.exportServiceInstance(temporaryDir, credentials, runtime, appName, appDesc, appVersion)
        // Called on the same Domain object, and only after the export.
        domain.copyBarExport(bar)
    }
}
