/*
 * Checks that the crawler maps a customer number to that customer's accounts and transactions.
 * Both tests go through one helper that wraps the number in a request. A known number must yield
 * two accounts, compared in full by their text form. An unknown number must yield an empty list.
 */
package io.lorbevia.selenium.crawlers.bankAccount.natwest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.lorbevia.selenium.crawlers.bankAccount.BankData;
import io.lorbevia.selenium.crawlers.bankAccount.natwest.data.NatWestRequest;
import io.lorbevia.selenium.crawlers.bankAccount.natwest.data.NatWestResponse;

import java.util.List;

import org.junit.Test;

public class NatWestCrawlerTest {

    /**
     * Sets only the customer number on the request, and uses a new crawler on each call.
     */
    private static NatWestResponse getTransactions(final String customerNumber) {

        final NatWestRequest request = new NatWestRequest();

        request.setCustomerNumber(customerNumber);

        return new NatWestCrawler().getTransactions(request);

    }

    @Test
    public void returnsTheAccountsOfTheCustomerNumberTyped() {

        final List<BankData> accounts = getTransactions("0101901234").getAccounts();

        assertEquals(2, accounts.size());

        // Comparing the text form checks names, ids, dates, descriptions, signed amounts and their
        // order in one go.
        assertEquals("[BankData(accountName=Current, bankAccountId=11223344, bankTransactions=["
                + "BankTransactions(date=2026-12-01, description=Salary, amount=2500.00), "
                + "BankTransactions(date=2026-12-03, description=Rent, amount=-900.00)]), "
                + "BankData(accountName=Savings, bankAccountId=55667788, bankTransactions=["
                + "BankTransactions(date=2026-12-05, description=Transfer in, amount=100.00)])]",
                accounts.toString());

    }

    @Test
    public void returnsNoAccountsForAnUnknownCustomerNumber() {

        // The list must be empty, not null, or isEmpty would throw.
        assertTrue(getTransactions("9999999999").getAccounts().isEmpty());

    }

}
