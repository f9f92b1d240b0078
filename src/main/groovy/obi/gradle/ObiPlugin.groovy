/*
 * Registers the obi extension as one Server and two tasks, bar export and sample import, each
 * given that same Server so build-script settings reach both.
 */
package obi.gradle

import obi.Server
import obi.gradle.tasks.BarExportTask
import obi.gradle.tasks.BarImportSampleTask

import org.gradle.api.Plugin
import org.gradle.api.Project

class ObiPlugin implements Plugin<Project> {

    void apply(Project project) {
        Server obi = project.extensions.create('obi', Server)
        project.tasks.create('obiBarExport', BarExportTask) { it.product = obi }
        project.tasks.create('obiBarImportSample', BarImportSampleTask) { it.product = obi }
    }
}
