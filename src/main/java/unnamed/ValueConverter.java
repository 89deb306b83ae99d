package unnamed;

/** The name SnapshotDaoImpl gives InsertAdapter (kind 9 inserts a snapshot). */
public final class ValueConverter extends InsertAdapter {
    public ValueConverter(byte kind) {
        super(kind);
    }
}
