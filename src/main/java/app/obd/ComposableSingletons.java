package app.obd;

public abstract class ComposableSingletons {
    /**
     * Each holder wraps one DriveCardContent lambda, together with its own fixed int key and
     * false.
     */
    public static final V.a_2 content1;
    public static final V.a_2 content2;
    public static final V.a_2 content3;

    static {
        DriveCardContent firstBlock = DriveCardContent.EXPENSE_AMOUNT_LABEL;
        content1 = new V.a_2(-1928192657, firstBlock, false);
        DriveCardContent secondBlock = DriveCardContent.NOTE_LABEL;
        content2 = new V.a_2(838147736, secondBlock, false);
        DriveCardContent thirdBlock = DriveCardContent.CANCEL_TEXT;
        content3 = new V.a_2(486534641, thirdBlock, false);
    }
}
