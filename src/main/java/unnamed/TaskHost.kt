package unnamed

/**
 * What HostJobTask runs its two jobs on (variant 0 the primary one's execute, the others the secondary
 * one's start). No file of the first commit makes a TaskHost or a HostJobTask, or says what the jobs do.
 */
class TaskHost(@JvmField val services: HostServices)

/** TaskHost's services: the two jobs HostJobTask starts. */
class HostServices(@JvmField val primaryJob: HostJob, @JvmField val secondaryJob: HostJob)

/** One of HostServices' jobs; what it runs is not in the first commit, so each call only returns. */
class HostJob {
    suspend fun execute() {}

    suspend fun start() {}
}
