/*
 * Only each task's own actions run, so task dependencies are skipped; any exception prints its
 * trace and exits with status 1, otherwise the process exits with status 0.
 */
package obi

import org.gradle.testfixtures.ProjectBuilder

// Does Gradle's part: evaluates args[0]/build.gradle, then runs the named tasks.
class Example {
    static void main(String[] args) {
        try {
            def project = ProjectBuilder.builder().withProjectDir(new File(args[0])).build()
            project.apply from: 'build.gradle'
            args.drop(1).each { name ->
                def task = project.tasks.getByName(name)
                task.actions.each { it.execute(task) }
            }
        } catch (e) {
            e.printStackTrace()
            System.exit(1)
        }
        System.exit(0)
    }
}
