/*
 * Sign-in input for the crawler: only the customer number typed into the form.
 */
package io.lorbevia.selenium.crawlers.bankAccount.natwest.data;

import lombok.Data;

@Data
public class NatWestRequest {

    String customerNumber;

}
