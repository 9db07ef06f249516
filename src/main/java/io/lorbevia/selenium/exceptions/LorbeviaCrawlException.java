/*
 * Checked exception built from a message string alone, so callers must declare or catch it.
 */
package io.lorbevia.selenium.exceptions;

public class LorbeviaCrawlException extends Exception {

    public LorbeviaCrawlException(final String message) {

        super(message);

    }

}
