/*
 * Runs Oracle WLST commands that import and export a BI service instance: each call writes a
 * one-line Python script calling the command with its arguments as Python literals, then runs
 * wlst.sh on it through the Gradle project. Export sets exportDir, which copyBarExport later
 * reads, so export must come first.
 */
package obi

import groovy.transform.TupleConstructor
import org.gradle.api.Project

@TupleConstructor
class Domain {

    Project project
    Server product
    File exportDir

    def importSampleAppLite(File workDir) {
        wlst(workDir, 'importServiceInstance', [product.domainHome, product.serviceInstanceKey,
            new File(product.home, 'bi/bifoundation/samples/sampleapplite/SampleAppLite.bar')])
    }

    def exportServiceInstance(File workDir, String credentials, Boolean runtime, String appName, String appDesc, String appVersion) {
        exportDir = new File(workDir, 'export')
        wlst(workDir, 'exportServiceInstance', [product.domainHome, product.serviceInstanceKey, workDir, exportDir,
            appName, appDesc, appVersion, credentials, runtime])
    }

    def copyBarExport(File bar) {
        bar.bytes = exportDir.listFiles().find { it.name.endsWith('.bar') }.bytes
    }

    private wlst(File workDir, String command, List values) {
        def script = new File(workDir, "${command}.py")
        script.text = "${command}(${values.collect { python(it) }.join(', ')})\n"
        project.exec {
            executable new File(product.home, 'oracle_common/common/bin/wlst.sh')
            args script
        }
    }

    private static String python(value) {
        // Booleans become True or False, the string 'None' stays the bare Python None, and all
        // else is quoted with inspect, so Bob's App keeps its apostrophe escaped.
        value instanceof Boolean ? value.toString().capitalize() : value == 'None' ? 'None' : value.toString().inspect()
    }
}
