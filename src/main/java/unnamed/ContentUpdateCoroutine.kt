/*
 * Rewrites preferences through restore, setting notificationsAsked to forMerge and keeping all
 * other fields from the copied value.
 */
package unnamed

private suspend fun contentUpdateCoroutine(services: AppServices, forMerge: Boolean) {
    services.preferences.restore { it.copy(notificationsAsked = forMerge) }
}
