/*
 * Immutable value holder for VisitSystemActivityPair that groups a visit report, the activity
 * recorded for it and the system activity it refers to. visitReport and systemActivity are
 * required, while activity may be null. equals, hashCode and toString are computed from all three
 * fields, so two pairs with equal parts compare equal and hash alike.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import com.client.irrigerconnect.model.data.SystemVisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReport;
import com.client.irrigerconnect.model.data.VisitReportActivity;

final class AutoValue_VisitSystemActivityPair extends VisitSystemActivityPair {

  private final VisitReport visitReport;
  private final VisitReportActivity activity;
  private final SystemVisitReportActivity systemActivity;

  AutoValue_VisitSystemActivityPair(
      VisitReport visitReport,
      VisitReportActivity activity,
      SystemVisitReportActivity systemActivity) {
    // Required fields are checked at construction, so their accessors never return null; activity
    // is stored without a check.
    if (visitReport == null) {
      throw new NullPointerException("Null visitReport");
    }
    this.visitReport = visitReport;
    this.activity = activity;
    if (systemActivity == null) {
      throw new NullPointerException("Null systemActivity");
    }
    this.systemActivity = systemActivity;
  }

  @Override
  public VisitReport visitReport() {
    return visitReport;
  }

  @Override
  public VisitReportActivity activity() {
    return activity;
  }

  @Override
  public SystemVisitReportActivity systemActivity() {
    return systemActivity;
  }

  @Override
  public String toString() {
    return "VisitSystemActivityPair{"
        + "visitReport=" + visitReport + ", "
        + "activity=" + activity + ", "
        + "systemActivity=" + systemActivity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VisitSystemActivityPair) {
      VisitSystemActivityPair that = (VisitSystemActivityPair) o;
      // Matches any VisitSystemActivityPair, comparing through its accessors; a null activity
      // equals only another null activity.
      return (this.visitReport.equals(that.visitReport()))
          && ((this.activity == null) ? (that.activity() == null) : this.activity.equals(that.activity()))
          && (this.systemActivity.equals(that.systemActivity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash; a null activity
    // contributes 0, so for it the step is only a multiplication.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.visitReport.hashCode();
    h$ *= 1000003;
    h$ ^= (activity == null) ? 0 : this.activity.hashCode();
    h$ *= 1000003;
    h$ ^= this.systemActivity.hashCode();
    return h$;
  }
}
