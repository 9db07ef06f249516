package io.lorbevia.selenium.crawlers.bankAccount.natwest;

import io.lorbevia.selenium.crawlers.bankAccount.natwest.data.NatWestRequest;

/**
 * Prints the accounts and transactions of the customer number given as the first argument.
 */
public class NatWestExample {

    public static void main(final String[] args) {

        final NatWestRequest request = new NatWestRequest();

        request.setCustomerNumber(args[0]);

        System.out.println(new NatWestCrawler().getTransactions(request));

    }

}
