// Stand-in for androidx.car.app.model.Template (Car App library, not served): what a car screen
// shows. Templates print as text through toString.
package androidx.car.app.model;

public interface Template {
}
