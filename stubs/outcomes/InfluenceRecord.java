// Stand-in for OneSignal's OSCachedUniqueOutcome (not served): one influence id and its channel.
package outcomes;

public final class InfluenceRecord {
    public final String influenceId;
    public final int channel;

    public InfluenceRecord(String influenceId, int channel) {
        this.influenceId = influenceId;
        this.channel = channel;
    }
}
