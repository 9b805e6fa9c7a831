package unnamed;

/** The list of a screen: the selected id, and the id whose details it shows. */
public final class Panel {
    /** null while nothing is selected. */
    public Integer selection;
    public int shown = -1;

    public final void select(int id) {
        selection = Integer.valueOf(id);
        refresh();
    }

    public final void refresh() {
        shown = selection.intValue();
    }
}
