// Stand-in for a shrunk Comparator group; kind 5 orders Facebook error reports newest first.
package sorting;

import instrument.ReportFile;

import java.util.Comparator;

public final class SwitchComparator implements Comparator<Object> {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((ReportFile) b).timestamp, ((ReportFile) a).timestamp);
    }
}
