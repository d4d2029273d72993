// Stand-in for kotlin.Result.Failure under its obfuscated name: a failed result holding its exception.
package V2;

import java.io.Serializable;

public final class j_2 implements Serializable {
    public final Throwable a;

    public j_2(Throwable exception) {
        this.a = exception;
    }
}
