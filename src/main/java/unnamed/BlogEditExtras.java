package unnamed;

/**
 * 博客编辑相关参数键常量
 */
public class BlogEditExtras {
    /** 博客详情数据键 */
    public static final String BLOG_DETAIL_DATA_KEY = "blog_detail_data";
    /** 权限值键 */
    public static final String RIGHT_VALUE_KEY = "right_value";
    /** 指定uins键 */
    public static final String SPEC_UINS_KEY = "spec_uins";
    /** 当前分类键 */
    public static final String CUR_CATEGORY_KEY = "cur_category";
    /** 分类列表键 */
    public static final String CATEGORY_LIST_KEY = "category_list";
    /** 数据丢失标志键 */
    public static final String HAS_LOST_KEY = "has_lost";
    /** UIN键 */
    public static final String UIN_KEY = "uin";
    /** 博客标题键 */
    public static final String BLOG_TITLE_KEY = "blog_title";
    /** 博客ID键 */
    public static final String BLOG_ID_KEY = "blog_id";
    /** 博客UGC键 */
    public static final String BLOG_UGCKEY_KEY = "blog_ugckey";
    /** 博客客户端键 */
    public static final String BLOG_CLIENTKEY_KEY = "blog_clientkey";
    /** 是否编辑博客键 */
    public static final String IS_EDIT_BLOG_KEY = "is_edit_blog";
    /** 伪造详情键 */
    public static final String FAKE_DETAIL_KEY = "key_fake_detail";
}
