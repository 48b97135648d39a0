// Stand-in for the analytics SDK's callback result type.
package app.measurement;

public class CallbackPayload {
}
