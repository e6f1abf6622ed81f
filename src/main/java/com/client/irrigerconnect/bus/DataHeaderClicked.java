package com.client.irrigerconnect.bus;

import com.client.irrigerconnect.features.data.DataHeadersAdapter;

/**
 * A tab header of the data screen was tapped.
 */
public class DataHeaderClicked {
    public final DataHeadersAdapter.Header whichHeader;

    public DataHeaderClicked(DataHeadersAdapter.Header whichHeader) {
        this.whichHeader = whichHeader;
    }
}
