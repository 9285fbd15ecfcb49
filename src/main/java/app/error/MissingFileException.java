/*
 * Unchecked wrapper for a FileNotFoundException that keeps it as the cause and builds the message
 * "File=<path> not found!".
 */
package app.error;

import java.io.FileNotFoundException;

public class MissingFileException extends RuntimeException {

    public MissingFileException(String path, FileNotFoundException e) {
        super("File=" + path + " not found!", e);
    }
}
