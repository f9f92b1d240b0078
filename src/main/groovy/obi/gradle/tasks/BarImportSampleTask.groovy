/*
 * Imports the SampleAppLite BAR into the given product server by building a Domain from the
 * project and product and passing it the task's temporary directory.
 */
package obi.gradle.tasks

import obi.Domain
import obi.Server

import org.gradle.api.DefaultTask
import org.gradle.api.tasks.TaskAction
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Gradle Task to import a Sample Application Lite Bar to a Server (SampleAppLite.bar).
 */
class BarImportSampleTask extends DefaultTask {
    
    /** Inherited Product Element from {@code Domain (Domain.groovy)} this task uses. */
    Server product
    
    //LOGGER
    private static final transient Logger log = LoggerFactory.getLogger('obi.gradle.tasks.BarImportSampleTask')
    
    /**
     * @return Domain with set properties from this Task.
     */
    def getDomain() {
        new Domain(project, product)
    }   
    
    @TaskAction
    def barImportSAL() {
        // With no declared outputs, Gradle never treats this task as up to date, so it runs every
        // time.
        getDomain().importSampleAppLite(temporaryDir)
    }
}
