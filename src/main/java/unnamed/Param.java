/*
 * Name and value string pair, used as the header and item entries of Message2, with plain setters
 * and getters.
 */
package unnamed;

public class Param {
  private int index;
  private String value;
  private String name;
  
  public Param() {
  }
  
  public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
  
  public void setValue(String value) {
    this.value = value;
  }
  
  public String getValue() {
    return value;
  }
  
}
