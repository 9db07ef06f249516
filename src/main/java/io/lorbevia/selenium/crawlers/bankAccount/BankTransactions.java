/*
 * One transaction row, kept as raw cell text: date, description and amount.
 */
package io.lorbevia.selenium.crawlers.bankAccount;

import lombok.Data;

@Data
public class BankTransactions {

    String date;

    String description;

    String amount;

}
