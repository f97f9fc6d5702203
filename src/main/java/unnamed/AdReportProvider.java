/*
 * Entry provider base that reports the type "advReport"; subclasses still implement getEntry.
 */
package unnamed;

public abstract class AdReportProvider implements EntryProvider {

	protected String getReportType() {
		return "advReport";
	}
}
