/*
 * Key made of a long id and a name; equality and hashing both use the two fields together.
 */
package unnamed;

public class LongStringKey {
	public long id;
	public String name;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof LongStringKey)) {
			return false;
		} else {
			LongStringKey another = (LongStringKey) o;
			// The name must be non-null on both keys, or equals and hashCode throw.
			return another.id == this.id && another.name.equals(this.name);
		}
	}

	@Override
	public int hashCode() {
		int hashcode = 17 * 31 + ("" + this.id).hashCode();
		hashcode = hashcode * 31 + this.name.hashCode();
		return hashcode;
	}
}
