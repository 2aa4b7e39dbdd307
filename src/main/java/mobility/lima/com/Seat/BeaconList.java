package mobility.lima.com.Seat;

import java.util.List;

/**
 * Wraps a list of BeaconData; the list stays null until setList is called.
 */
public class BeaconList {
    private List<BeaconData> list;

    public List<BeaconData> getList() {
        return list;
    }

    public void setList(List<BeaconData> list) {
        this.list = list;
    }
}
