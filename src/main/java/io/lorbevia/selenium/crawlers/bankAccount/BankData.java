/*
 * One account's name, numeric id and transaction rows. Lombok @Data generates the accessors, and
 * the list starts empty so callers can append to it.
 */
package io.lorbevia.selenium.crawlers.bankAccount;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class BankData {

    String accountName;

    int bankAccountId;

    List<BankTransactions> bankTransactions = new ArrayList<>();

}
