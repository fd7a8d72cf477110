// A bundled library's scheduled task (the merged class only runs it)
package scheduling

interface ScheduledTask {
    fun execute()
}
