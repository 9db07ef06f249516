/*
 * Empty abstract root class, extended by the bank-account crawler base.
 */
package io.lorbevia.selenium.crawlers;

public abstract class AbstractCrawler {

}
