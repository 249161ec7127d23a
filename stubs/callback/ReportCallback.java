// Stand-in for the Facebook SDK's error-report upload callback (a plain stand-in): the reports one upload carries.
package callback;

import java.util.List;

public final class ReportCallback {
    public final List reports;
    public final int kind;

    public ReportCallback(List reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }
}
