// Stand-in for OneSignal's OSOutcomeEventParams (not served): one outcome event to report.
package events;

public class OutcomeEvent {
}
