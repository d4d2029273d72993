package app.obd;

/**
 * AppTheme under the name some screens call it by.
 */
public abstract class AppConfig extends AppTheme {
}
