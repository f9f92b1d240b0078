/*
 * Tests the plugin against a stub Oracle home in a fresh temporary project: the constructor
 * applies the plugin, puts the domain in the temporary directory and sets the export's bar file,
 * and each test runs task actions directly.
 */
package obi

import java.util.zip.ZipFile

import org.gradle.testfixtures.ProjectBuilder
import org.junit.Test

class ObiPluginTest {

    File dir = File.createTempDir()
    def project = ProjectBuilder.builder().withProjectDir(dir).build()
    def export

    ObiPluginTest() {
        project.apply plugin: 'obi'
        project.obi.home = new File('stubs/oracle_home').absoluteFile
        project.obi.domainHome = new File(dir, 'domain')
        export = project.tasks.obiBarExport
        export.bar = new File(dir, 'export.bar')
    }

    static run(task) {
        task.actions.each { it.execute(task) }
    }

    @Test
    void importPutsSampleIntoServiceInstance() {
        run(project.tasks.obiBarImportSample)
        assert new File(dir, 'domain/bidata/service_instances/ssi/model.txt').file
    }

    @Test
    void exportWritesBarWithTaskValues() {
        run(project.tasks.obiBarImportSample)
        export.appName = "Bob's App"
        export.runtime = true
        run(export)
        def zip = new ZipFile(export.bar)
        assert zip.getEntry('model.txt')
        // Task values must reach the bar unchanged: unset fields arrive as None, the apostrophe
        // survives quoting and runtime arrives as True.
        assert zip.getInputStream(zip.getEntry('manifest.properties')).text ==
            'name="Bob\'s App"\ndesc=None\nversion=None\ncredentials=None\nruntime=True\n'
    }

    /**
     * Without a prior import there is no service instance, so the export run must throw.
     */
    @Test(expected = Exception)
    void exportWithoutServiceInstanceFails() {
        run(export)
    }
}
