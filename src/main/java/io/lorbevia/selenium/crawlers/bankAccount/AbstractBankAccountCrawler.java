package io.lorbevia.selenium.crawlers.bankAccount;

import io.lorbevia.selenium.crawlers.AbstractCrawler;

import org.openqa.selenium.chrome.ChromeDriver;

public abstract class AbstractBankAccountCrawler<I, O> extends AbstractCrawler {

    public abstract O getTransactions(final I authentication);

    /**
     * Opens a browser session and signs in with the given input.
     */
    protected abstract ChromeDriver login(final I authentication);

}
