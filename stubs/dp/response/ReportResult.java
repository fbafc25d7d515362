// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the answer of its action log.
package dp.response;

public class ReportResult {
}
