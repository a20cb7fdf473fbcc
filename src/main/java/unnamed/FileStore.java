package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The file contents waiting to be uploaded to the head unit in one session, by file name. */
final class FileStore {
    private final Map<String, byte[]> files = new HashMap<>();

    public void put(String fileName, byte[] data) {
        this.files.put(fileName, data);
    }

    public byte[] get(String fileName) {
        return this.files.get(fileName);
    }

    public byte[] remove(String fileName) {
        return this.files.remove(fileName);
    }
}
