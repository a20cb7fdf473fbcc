package unnamed;

/**
 * The transaction a fragment was added or shown by.
 */
final class TransactionRecord {
    final int id;
    final String name;

    TransactionRecord(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
