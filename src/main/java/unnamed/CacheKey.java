/*
 * Value key that matches on equality of both ints and the string together, for hashed lookup.
 */
package unnamed;

class CacheKey
{
    public int kind;
    public int size;
    public String text;

    public CacheKey(int kind, int size, String text)
    {
        this.kind = kind;
        this.size = size;
        this.text = text;
    }

    @Override
    public boolean equals(Object paramObject)
    {
        boolean bool = true;
        if (this != paramObject)
        {
            if (getClass() != paramObject.getClass())
            {
                bool = false;
            }
            else
            {
                CacheKey localCacheKey = (CacheKey)paramObject;
                if ((this.kind != localCacheKey.kind) || (this.size != localCacheKey.size) || (!this.text.equals(localCacheKey.text)))
                    bool = false;
            }
        }
        return bool;
    }

    @Override
    public int hashCode()
    {
        int i = this.kind;
        int j = this.size;
        // Null text adds 0 to the hash.
        int k = this.text != null ? this.text.hashCode() : 0;
        // The hash is a plain sum: kind 2, size 14 and a text hashing to 100 give 116.
        return k + (j + i);
    }
}
