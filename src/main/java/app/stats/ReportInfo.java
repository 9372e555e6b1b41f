/*
 * Plain report record: strings start empty, score at zero, and id can never be reassigned.
 */
package app.stats;

public class ReportInfo {

	public final String id;
	public String name;
	public String detail;
	public String extra;
	public String note;
	public double score;

	public ReportInfo() {
		score = 0;
		id = "";
		name = "";
		detail = "";
		extra = "";
		note = "";
	}
}
