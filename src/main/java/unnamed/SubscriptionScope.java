/*
 * Marker interface that extends FunctionHolder without adding any members.
 */
package unnamed;

public interface SubscriptionScope extends FunctionHolder {
}
