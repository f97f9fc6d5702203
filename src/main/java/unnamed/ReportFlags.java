package unnamed;

/**
 * Two public flags tied to a manager, both set to true at construction.
 */
public class ReportFlags {
   final QbossManager manager;
   public boolean autoReport;
   public boolean enabled;

   ReportFlags(QbossManager manager) {
      this.manager = manager;
      this.enabled = true;
      this.autoReport = true;
   }
}
