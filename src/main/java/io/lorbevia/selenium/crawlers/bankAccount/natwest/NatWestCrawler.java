/*
 * Signs in to an online banking site with a customer number, using a bundled chromedriver, then
 * scrapes every element with class account into BankData entries. getTransactions calls login
 * first. login either returns a live driver still switched into the login frame, returns null, or
 * throws after closing the browser. getTransactions then owns the driver and quits it in a finally
 * block, whether parsing succeeds or fails. Each account's title and id become its name and
 * number, and each table row's first three cells become date, description and amount.
 */
package io.lorbevia.selenium.crawlers.bankAccount.natwest;

import com.google.common.io.Resources;

import io.lorbevia.selenium.crawlers.bankAccount.AbstractBankAccountCrawler;
import io.lorbevia.selenium.crawlers.bankAccount.BankData;
import io.lorbevia.selenium.crawlers.bankAccount.BankTransactions;
import io.lorbevia.selenium.crawlers.bankAccount.natwest.data.NatWestRequest;
import io.lorbevia.selenium.crawlers.bankAccount.natwest.data.NatWestResponse;

import java.io.File;
import java.net.URISyntaxException;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public class NatWestCrawler extends AbstractBankAccountCrawler<NatWestRequest, NatWestResponse> {

    /**
     * Can be overridden with the natwest.login.uri system property, which is read once when the
     * class loads.
     */
    public static final String LOGIN_URI = System.getProperty("natwest.login.uri", "https://www.nwolb.com/default.aspx");

    /**
     * Id of the frame that holds the login form; every element lookup after the switch resolves
     * inside it.
     */
    public static final String LOGIN_FRAME = "ctl00_secframe";

    @Override
    public NatWestResponse getTransactions(final NatWestRequest authentication) {

        final ChromeDriver chromeDriver = login(authentication);

        // Null here means login hit a bad driver URI, so the method returns null rather than an
        // empty response.
        if(chromeDriver != null) {

            final NatWestResponse response = new NatWestResponse();

            try {

                // Still inside the login frame, which now shows the signed-in page.
                for(final WebElement account : chromeDriver.findElementsByClassName("account")) {

                    final BankData bankData = new BankData();

                    bankData.setAccountName(account.getAttribute("title"));

                    // A non-numeric id throws NumberFormatException; the finally block still quits
                    // the browser, and no partial response is returned.
                    bankData.setBankAccountId(Integer.parseInt(account.getAttribute("id")));

                    for(final WebElement row : account.findElements(By.tagName("tr"))) {

                        final List<WebElement> cells = row.findElements(By.tagName("td"));

                        final BankTransactions bankTransactions = new BankTransactions();

                        // Each row needs at least three td cells. A row with fewer, such as one
                        // made only of th cells, throws IndexOutOfBoundsException, which
                        // propagates out of the method.
                        bankTransactions.setDate(cells.get(0).getText());

                        bankTransactions.setDescription(cells.get(1).getText());

                        bankTransactions.setAmount(cells.get(2).getText());

                        bankData.getBankTransactions().add(bankTransactions);

                    }

                    response.getAccounts().add(bankData);

                }

            } finally {

                chromeDriver.quit();

            }

            return response;

        }

        return null;

    }

    @Override
    protected ChromeDriver login(final NatWestRequest authentication) {

        ChromeDriver chromeDriver = null;

        try {

            // Starts the driver from bin/chromedriver on the classpath, on any free port, with its
            // log output silenced.
            final ChromeDriverService chromeDriverService = new ChromeDriverService.Builder()

                    .usingDriverExecutable(new File(Resources.getResource("bin/chromedriver").toURI()))

                    .usingAnyFreePort()

                    .withSilent(true)

                    .build();

            chromeDriver = new ChromeDriver(chromeDriverService);

            chromeDriver.get(LOGIN_URI);

            chromeDriver.switchTo().frame(LOGIN_FRAME);

            final WebElement customerNumberInput = chromeDriver.findElementById("ctl00_mainContent_LI5TABA_DBID_edit");

            customerNumberInput.sendKeys(authentication.getCustomerNumber());

            final WebElement loginButton = chromeDriver.findElementById("ctl00_mainContent_LI5TABA_LI5-LBA_button_button");

            loginButton.click();

            // The click only starts the sign-in: wait until the login page is gone.
            new WebDriverWait(chromeDriver, 10).until(ExpectedConditions.stalenessOf(loginButton));

            System.out.println(chromeDriver.getPageSource());

            // The caller takes ownership of this open browser and must quit it.
            return chromeDriver;

        } catch (URISyntaxException e) {

            // A bad driver URI returns null. Selenium exceptions propagate after the browser is
            // closed below.
            e.printStackTrace();

            return null;

        } catch (RuntimeException e) {

            // Closes the browser when signing in fails. The value is null if the driver never
            // started.
            if(chromeDriver != null) {

                chromeDriver.quit();

            }

            throw e;

        }

    }

}
