/*
 * Holds constant tables of attribute resource ids, with one int array per styleable. Each position
 * in an array maps to one id. Every non-empty array lists its ids in ascending numeric order.
 */
package app.res;

/**
 * Attribute resource ids, grouped into one array per styleable.
 */
public final class StyleableIds
{
	/**
	 * This array holds no ids, so any index into it throws ArrayIndexOutOfBoundsException. The
	 * same holds for styleable05, 09, 10, 14, 17, 18, 21 and 23 to 25.
	 */
	public static final int[] styleable01 =
	{
	};
	public static final int[] styleable02 =
	{
		0x010100b3
	};
	public static final int[] styleable03 =
	{
		0x0101013f
	};
	/**
	 * Positions matter here: index 0 is 0x7f040077 and index 5 is 0x7f0405bf. Inserting or
	 * reordering ids shifts every later index.
	 */
	public static final int[] styleable04 =
	{
		0x7f040077, 0x7f04007e, 0x7f040187, 0x7f0402ba, 0x7f040515, 0x7f0405bf
	};
	public static final int[] styleable05 =
	{
	};
	public static final int[] styleable06 =
	{
		0x01010119, 0x7f0404f7, 0x7f0405b0, 0x7f0405b1
	};
	public static final int[] styleable07 =
	{
		0x01010142, 0x7f0405ac, 0x7f0405ad, 0x7f0405ae
	};
	public static final int[] styleable08 =
	{
		0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
	};
	public static final int[] styleable09 =
	{
	};
	public static final int[] styleable10 =
	{
	};
	public static final int[] styleable11 =
	{
		0x7f04005e
	};
	public static final int[] styleable12 =
	{
		0x01010108, 0x7f040141, 0x7f040142, 0x7f040143
	};
	public static final int[] styleable13 =
	{
		0x01010107, 0x7f0400b6, 0x7f0400bd, 0x7f0400be
	};
	public static final int[] styleable14 =
	{
	};
	public static final int[] styleable15 =
	{
		0x010102ac, 0x010102ad
	};
	public static final int[] styleable16 =
	{
		0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
	};
	public static final int[] styleable17 =
	{
	};
	public static final int[] styleable18 =
	{
	};
	public static final int[] styleable19 =
	{
		0x01010176, 0x010102c9, 0x7f040415
	};
	public static final int[] styleable20 =
	{
		0x7f040417, 0x7f04041d
	};
	public static final int[] styleable21 =
	{
	};
	/**
	 * One id can appear in more than one array. 0x01010176 sits at index 0 in styleable19 and at
	 * index 1 here.
	 */
	public static final int[] styleable22 =
	{
		0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f040441
	};
	public static final int[] styleable23 =
	{
	};
	public static final int[] styleable24 =
	{
	};
	public static final int[] styleable25 =
	{
	};
	public static final int[] styleable26 =
	{
		0x01010000, 0x010100da, 0x7f040419, 0x7f04041c, 0x7f040590
	};
	public static final int[] styleable27 =
	{
		0x010100d4, 0x7f040080, 0x7f040081
	};
	/**
	 * Shares 0x010100d0 with styleable16. There it sits at index 1, while here it is at index 0.
	 */
	public static final int[] styleable28 =
	{
		0x010100d0, 0x010100f2, 0x010100f3
	};
}
