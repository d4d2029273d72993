package app.obd;

public abstract class ComposableSingletons {
    /**
     * Each holder wraps one SingletonContent lambda, together with its own fixed int key and
     * false.
     */
    public static final V.a_2 content1;
    public static final V.a_2 content2;
    public static final V.a_2 content3;

    static {
        SingletonContent firstBlock = SingletonContent.contentLambda3;
        content1 = new V.a_2(-1928192657, firstBlock, false);
        SingletonContent secondBlock = SingletonContent.contentLambda4;
        content2 = new V.a_2(838147736, secondBlock, false);
        SingletonContent thirdBlock = SingletonContent.contentLambda5;
        content3 = new V.a_2(486534641, thirdBlock, false);
    }
}
