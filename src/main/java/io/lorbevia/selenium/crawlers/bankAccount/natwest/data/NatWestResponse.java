/*
 * Crawler result holding one BankData per scraped account, in page order; the list starts empty.
 */
package io.lorbevia.selenium.crawlers.bankAccount.natwest.data;

import io.lorbevia.selenium.crawlers.bankAccount.BankData;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class NatWestResponse {

    List<BankData> accounts = new ArrayList<>();

}
