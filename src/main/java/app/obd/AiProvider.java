package app.obd;

/**
 * The AI services the assistant can use, in the order the pickers show them. ENTRIES is that
 * order as a list; a picker's index is a position in it.
 */
public enum AiProvider {
    GEMINI("Google Gemini", "Free key from Google AI Studio. Good answers, and it can search the web.",
            "https://aistudio.google.com/apikey", "gemini-flash-latest"),
    GROQ("Groq", "Free key. Very fast open models.",
            "https://console.groq.com/keys", "openai/gpt-oss-120b"),
    OPENROUTER("OpenRouter", "Free models from many makers behind one key.",
            "https://openrouter.ai/keys", "meta-llama/llama-3.3-70b-instruct:free");

    public static final c3.a_2 ENTRIES = new c3.a_2(values());

    public final String displayName;
    public final String description;
    /** Where to get a key. */
    public final String url;
    public final String defaultModel;

    AiProvider(String displayName, String description, String url, String defaultModel) {
        this.displayName = displayName;
        this.description = description;
        this.url = url;
        this.defaultModel = defaultModel;
    }
}
