// kotlinx.coroutines Job() under another name
package jobs

import kotlinx.coroutines.Job

object Jobs {
    @JvmStatic
    fun create(parent: Job?) = Job(parent)
}
