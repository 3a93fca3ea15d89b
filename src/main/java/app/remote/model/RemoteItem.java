package app.remote.model;

/**
 * One entry of the remotes grid, named as its label.
 */
public class RemoteItem {

    /**
     * Tests expect "philips" here for the first grid entry.
     */
    public final String name;

    public RemoteItem(String name) {
        this.name = name;
    }
}
