package com.client.irrigerconnect.features.visitreport.visits;

import com.client.irrigerconnect.common.util.TextUtils;
import com.client.irrigerconnect.common.widget.recyclerview.ItemComparator;
import com.client.irrigerconnect.model.data.VisitReport;

import java.util.Date;

/**
 * Same visit when the idUuid matches. The row draws its counts and upload icon from its own
 * streams, so only the fields it shows straight from the report are compared.
 */
public class VisitComparator implements ItemComparator<VisitReport> {

    @Override
    public boolean areItemsTheSame(VisitReport item1, VisitReport item2) {
        return TextUtils.equals(item1.getIdUuid(), item2.getIdUuid());
    }

    @Override
    public boolean areContentsTheSame(VisitReport item1, VisitReport item2) {
        return item1.getVisitType() == item2.getVisitType()
                && sameDate(item1.getStartDate(), item2.getStartDate())
                && sameDate(item1.getModifiedAt(), item2.getModifiedAt());
    }

    private static boolean sameDate(Date date1, Date date2) {
        return date1 == null ? date2 == null : date1.equals(date2);
    }
}
