/*
 * Draws the assistant chat with Jetpack Compose. messageBubble places one message in a full-width
 * row laid out by sender, inside a rounded bubble that starts from a bound of 320; user text is
 * shown plainly and replies go through markdown. chatScreen reads the active vehicle id, the
 * messages and the busy flag from AppState, then stacks the message list, suggestion chips while
 * there are no messages, and an input row with a send button. Its lambdas and the input state are
 * kept in composer slots and rebuilt only when the values they are checked against change, or
 * never if nothing is checked. Each function leaves a restart object on its scope that holds its
 * own arguments.
 */
package app.obd;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatUi {
    /**
     * Six fixed questions, shown as chips by chatScreen while the message list is empty.
     */
    public static final List suggestions = W2.o_2.P(new String[]{"Why is my mileage lower than ARAI?", "Is my battery healthy?",
            "What do my fuel trims mean?", "Is it safe to drive with my codes?", "When is my next service?",
            "Which sensors does my car support?"});

    public static final void messageBubble(ChatMessage message, N.q_2 composer, int changed) {
        composer.Y(-727836475);
        // When changed & 6 is 0, composer.g(message) picks 4 or 2 to OR into changed; drawing is
        // skipped in favour of composer.Q() only when the low two bits then equal 2 and
        // composer.C() is true. Example: changed 0 with g false gives 2, so C() decides; with g
        // true it gives 4, 4 & 3 is 0, and the bubble is drawn.
        if ((((changed & 6) == 0 ? (composer.g(message) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Z.l_2 base = Z.l_2.a;
            Z.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            u.P_2 rowPolicy = u.O_2.a(message.mine ? u.l_2.b : u.l_2.a, Z.b_2.m, composer, 0);
            int rowHash = composer.P;
            N.o0_2 rowLocals = composer.n();
            Z.o_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            // Every node in this file follows the same order: a0, this O_3 branch, then policy,
            // locals, hash and modifier through the x0.i_2 setters. A new node has to repeat the
            // whole sequence.
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, rowPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, rowLocals);
            x0.h_2 setHash = x0.i_2.f;
            // The hash setter runs when O_3 is set or when j3.j_2.a finds that the value read from
            // L() differs from rowHash.
            if (composer.O_3 || !j3.j_2.a(composer.L(), rowHash)) {
                b2.q_2.l(rowHash, composer, rowHash, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, rowMaterialized);
            // widthLimited starts again from base rather than rowModifier and takes 320 as its
            // bound.
            Z.o_2 widthLimited = androidx.compose.foundation.layout.c_2.m(base, 320);
            float corner = 18;
            boolean fromUser = message.mine;
            // The corner on the sender's side is kept small.
            float bottomStart = fromUser ? corner : 4;
            // Example: a user message gets bottomStart 18 and bottomEnd 4, and a reply gets
            // bottomStart 4 and bottomEnd 18. The shape receives both top corners first, then
            // bottomEnd, then bottomStart.
            float bottomEnd = fromUser ? 4 : corner;
            A.d_2 circle = A.e_2.a;
            // User bubbles are filled from the accent colour passed through g0.x_2.c with 0.18,
            // and replies from the theme surface; the result is then padded with 14 and 10.
            Z.o_2 bubbleModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(W2.E_2.n(widthLimited,
                    new A.d_2(new A.b_2(corner), new A.b_2(corner), new A.b_2(bottomEnd), new A.b_2(bottomStart))),
                    fromUser ? g0.x_2.c(0.18F, AppTheme.currentColors().accent) : AppTheme.currentColors().surface, g0.O_2.a), 14, 10);
            v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
            int boxHash = composer.P;
            N.o0_2 boxLocals = composer.n();
            Z.o_2 boxMaterialized = Z.a_2.d(composer, bubbleModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, boxPolicy);
            N.e_2.T(composer, setLocals, boxLocals);
            if (composer.O_3 || !j3.j_2.a(composer.L(), boxHash)) {
                b2.q_2.l(boxHash, composer, boxHash, setHash);
            }
            N.e_2.T(composer, setModifier, boxMaterialized);
            // The user's text goes to K.K1_2.b with the style read into bodyStyle, while assistant
            // text goes through RichText.renderMarkdown.
            if (fromUser) {
                composer.W(1822493175);
                G0.M_2 bodyStyle = composer.l(K.Q1_2.a).k;
                K.K1_2.b(message.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                        65534);
            } else {
                composer.W(1822495148);
                RichText.renderMarkdown(message.text, null, composer, 0);
            }
            // One q(false) follows the W of whichever branch ran, and one q(true) follows each of
            // the two a0 blocks, innermost first. Adding or removing a node means keeping these
            // counts in step.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // The restart object keeps the caller's original changed value, not the one with bits
            // ORed in, together with message.
            scope.d = new SwitchLambda(changed, 2, message);
        }
    }

    public static final void chatScreen(CardListState state, N.q_2 composer, int changed) {
        composer.Y(-1686194797);
        int dirty;
        if ((changed & 6) == 0) {
            // Uses the same rule as messageBubble, but the result is kept in dirty because the
            // (dirty & 0xe) == 4 check further down reads it. Example: changed 0 with
            // composer.g(state) true gives dirty 4.
            dirty = (composer.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // The id stays boxed and is handed to N.e_2.f together with onLoad, so each change of
            // active vehicle passes a new value there.
            Long vehicleId = AppState.getActiveVehicle().id;
            composer.W(1216806219);
            Object loadBlock = composer.L();
            N.X_2 empty = N.m_2.a;
            if (loadBlock == empty) {
                // ChatHistoryLoader is created only when the slot reads back as empty, and no
                // other check replaces it, so every later pass reuses that one object.
                loadBlock = new ChatHistoryLoader(2, null);
                composer.g0(loadBlock);
            }
            i3.e_2 onLoad = (i3.e_2) loadBlock;
            composer.q(false);
            N.e_2.f(composer, onLoad, vehicleId);
            composer.W(1216807383);
            Object inputState = composer.L();
            if (inputState == empty) {
                // The input text starts as "" and lives in this state across passes. StateUpdater
                // and StateUpdateAction below both receive this same state object.
                inputState = N.e_2.M("", N.X_2.i);
                composer.g0(inputState);
            }
            N.d0_2 input = (N.d0_2) inputState;
            composer.q(false);
            v.w_2 listState = v.z_2.a(composer);
            List messages = AppState.getChatMessages();
            Integer messageCount = messages.size();
            Boolean busy = AppState.isChatBusy();
            composer.W(1216812026);
            // The bitwise | instead of || makes both composer.i(messages) and
            // composer.g(listState) run on every pass, even when the first is already true.
            boolean scrollChanged = composer.i(messages) | composer.g(listState);
            Object scrollBlock = composer.L();
            if (scrollChanged || scrollBlock == empty) {
                // ScrollToEndEffect is rebuilt when either check reports a change, so it holds the
                // messages and listState from the latest change.
                scrollBlock = new ScrollToEndEffect(messages, listState, null);
                composer.g0(scrollBlock);
            }
            i3.e_2 onScroll = (i3.e_2) scrollBlock;
            composer.q(false);
            // messageCount and busy go to N.e_2.g with onScroll, so a new message or a busy change
            // gives that call different values even while the block is reused.
            N.e_2.g(messageCount, busy, onScroll, composer);
            Z.l_2 base = Z.l_2.a;
            Z.o_2 columnModifier = androidx.compose.foundation.layout.a_2.l(Z.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    new u.a0_2(3)), 0.0F, 0.0F, 0.0F, 96, 7);
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, Z.b_2.p, composer, 0);
            int columnHash = composer.P;
            N.o0_2 columnLocals = composer.n();
            Z.o_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, columnLocals);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), columnHash)) {
                b2.q_2.l(columnHash, composer, columnHash, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, columnMaterialized);
            Z.o_2 listModifier = androidx.compose.foundation.layout.c_2.c(u.w_2.a.a(base, true), 1.0F);
            float horizontal = 16;
            float vertical = 8;
            // The list gets 16 horizontal and 8 vertical padding with 10 between items; horizontal
            // and vertical are reused below for the chips and the input row.
            u.K_2 listPadding = new u.K_2(horizontal, vertical, horizontal, vertical);
            u.i_2 listSpacing = u.l_2.g(10);
            composer.W(698549105);
            // (dirty & 0xe) == 4 is true when the state bit came out as 4 above; for example dirty
            // 4 gives 4. The | keeps composer.i(messages) running, and a true result builds a new
            // ChartRenderer over the current messages and state.
            boolean contentChanged = (dirty & 0xe) == 4 | composer.i(messages);
            Object contentBlock = composer.L();
            if (contentChanged || contentBlock == empty) {
                contentBlock = new ChartRenderer(messages, 0, state);
                composer.g0(contentBlock);
            }
            i3.c_2 content = (i3.c_2) contentBlock;
            composer.q(false);
            W2.G.e(listModifier, listState, listPadding, false, listSpacing, null, null, false, content, composer, 24960);
            composer.W(698582368);
            // Suggested questions are shown only while the chat is empty.
            if (messages.isEmpty()) {
                Z.o_2 suggestionsModifier = androidx.compose.foundation.layout.a_2.i(W2.n_2.u(androidx.compose.foundation.layout.c_2.c(base,
                        1.0F), W2.n_2.F(composer)), horizontal, 6);
                u.P_2 suggestionsPolicy = u.O_2.a(u.l_2.g(vertical), Z.b_2.m, composer, 6);
                int suggestionsHash = composer.P;
                N.o0_2 suggestionsLocals = composer.n();
                Z.o_2 suggestionsMaterialized = Z.a_2.d(composer, suggestionsModifier);
                composer.a0();
                if (composer.O_3) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                N.e_2.T(composer, setPolicy, suggestionsPolicy);
                N.e_2.T(composer, setLocals, suggestionsLocals);
                if (composer.O_3 || !j3.j_2.a(composer.L(), suggestionsHash)) {
                    b2.q_2.l(suggestionsHash, composer, suggestionsHash, setHash);
                }
                N.e_2.T(composer, setModifier, suggestionsMaterialized);
                composer.W(-1970317788);
                // Each of the six suggestions gets one chip, and each chip has its own click
                // block.
                for (String suggestion : (List<String>) suggestions) {
                    G0.M_2 chipStyle = composer.l(K.Q1_2.a).m;
                    Z.o_2 chipModifier = app.fuel.FuelUiKt.withCardBorder(base, 18);
                    composer.W(-543107543);
                    boolean textChanged = composer.g(suggestion);
                    Object clickBlock = composer.L();
                    if (textChanged || clickBlock == empty) {
                        // The click block is rebuilt only when composer.g(suggestion) reports a
                        // change; StringActionTask holds the suggestion text with 0.
                        clickBlock = new StringActionTask(suggestion, 0);
                        composer.g0(clickBlock);
                    }
                    i3.a_2 onClick = (i3.a_2) clickBlock;
                    composer.q(false);
                    K.K1_2.b(suggestion,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(chipModifier, false, null,
                            onClick, 7), 14, 9), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer,
                            0, 0, 65532);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            Z.o_2 inputRowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(base, 1.0F), horizontal,
                    6);
            Z.f_2 centerVertically = Z.b_2.n;
            u.P_2 inputRowPolicy = u.O_2.a(u.l_2.g(vertical), centerVertically, composer, 54);
            int inputRowHash = composer.P;
            N.o0_2 inputRowLocals = composer.n();
            Z.o_2 inputRowMaterialized = Z.a_2.d(composer, inputRowModifier);
            x0.n_2 rowFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(rowFactory);
            } else {
                composer.j0();
            }
            x0.h_2 rowSetPolicy = x0.i_2.e;
            N.e_2.T(composer, rowSetPolicy, inputRowPolicy);
            x0.h_2 rowSetLocals = x0.i_2.d;
            N.e_2.T(composer, rowSetLocals, inputRowLocals);
            x0.h_2 rowSetHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), inputRowHash)) {
                b2.q_2.l(inputRowHash, composer, inputRowHash, rowSetHash);
            }
            x0.h_2 rowSetModifier = x0.i_2.c;
            N.e_2.T(composer, rowSetModifier, inputRowMaterialized);
            u.Q_2 rowScope = u.Q_2.a;
            String value = (String) input.getValue();
            Z.o_2 fieldModifier = rowScope.a(1.0F, true);
            K.F1_2 fieldColors = app.trip.ui.AppComposables.resolveMaterialTextStyles(composer, 0);
            A.d_2 fieldShape = A.e_2.b(22);
            composer.W(-1970303997);
            Object changeBlock = composer.L();
            if (changeBlock == empty) {
                // Created once and never replaced. It is given the input state object rather than
                // its text.
                changeBlock = new StateUpdater(input, 0);
                composer.g0(changeBlock);
            }
            i3.c_2 onValueChange = (i3.c_2) changeBlock;
            composer.q(false);
            K.P0_2.a(value, onValueChange, fieldModifier, false, false, null, null, ChatLambdas.placeholder, null, null, null, null, null, false,
                    null, null, null, false, 4, 0, null, fieldShape, fieldColors, composer, 12582960, 100663296, 0, 1834872);
            Z.o_2 sendClip = W2.E_2.n(androidx.compose.foundation.layout.c_2.i(base, 48), A.e_2.a);
            long sendBackground;
            // The background is accent only when r3.k.b0 is false for the text and
            // AppState.isChatBusy() is false; every other case gives surfaceVariant.
            if (!r3.k.b0((String) input.getValue())) {
                AppState instance = AppState.INSTANCE;
                if (!AppState.isChatBusy()) {
                    sendBackground = AppTheme.currentColors().accent;
                } else {
                    sendBackground = AppTheme.currentColors().surfaceVariant;
                }
            } else {
                sendBackground = AppTheme.currentColors().surfaceVariant;
            }
            Z.o_2 sendBackgroundModifier = androidx.compose.foundation.a_2.b(sendClip, sendBackground, g0.O_2.a);
            boolean canSend;
            // canSend repeats the same two tests as the background so that the colour and the
            // click state agree; changing one without the other leaves them out of step.
            if (!r3.k.b0((String) input.getValue())) {
                AppState instance = AppState.INSTANCE;
                if (!AppState.isChatBusy()) {
                    canSend = true;
                } else {
                    canSend = false;
                }
            } else {
                canSend = false;
            }
            composer.W(-1970291816);
            Object sendBlock = composer.L();
            if (sendBlock == empty) {
                sendBlock = new StateUpdateAction(input, 0);
                composer.g0(sendBlock);
            }
            i3.a_2 onSend = (i3.a_2) sendBlock;
            composer.q(false);
            // canSend and onSend both go into this modifier. onSend stays the same object while
            // canSend is recomputed on each pass.
            Z.o_2 sendModifier = androidx.compose.foundation.a_2.e(sendBackgroundModifier, canSend, null, onSend, 6);
            v0.G sendBoxPolicy = u.q_2.e(Z.b_2.h, false);
            int sendBoxHash = composer.P;
            N.o0_2 sendBoxLocals = composer.n();
            Z.o_2 sendBoxMaterialized = Z.a_2.d(composer, sendModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(rowFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, rowSetPolicy, sendBoxPolicy);
            N.e_2.T(composer, rowSetLocals, sendBoxLocals);
            if (composer.O_3 || !j3.j_2.a(composer.L(), sendBoxHash)) {
                b2.q_2.l(sendBoxHash, composer, sendBoxHash, rowSetHash);
            }
            N.e_2.T(composer, rowSetModifier, sendBoxMaterialized);
            // The send icon is built once and cached.
            m0.e_2 sendIcon = l3.a_2.a;
            // l3.a_2.a is static, so only the first pass that finds it null builds the icon; later
            // passes find it set and skip the build.
            if (sendIcon == null) {
                m0.d_2 builder = new m0.d_2("AutoMirrored.Filled.Send", true);
                int defaultFillType = m0.C_2.a;
                g0.W_2 fill = new g0.W_2(g0.x_2.b);
                // The path gets seven entries in a list sized 32. It is then added to the builder
                // with the g0.x_2.b fill before b() produces the icon.
                ArrayList path = new ArrayList<>(32);
                path.add(new m0.n_2(2.01F, 21.0F));
                path.add(new m0.m_2(23.0F, 12.0F));
                path.add(new m0.m_2(2.01F, 3.0F));
                path.add(new m0.m_2(2.0F, 10.0F));
                path.add(new m0.s_2(15.0F, 2.0F));
                path.add(new m0.s_2(-15.0F, 2.0F));
                path.add(m0.j_2.b);
                m0.d_2.a(builder, path, fill);
                sendIcon = builder.b();
                l3.a_2.a = sendIcon;
            }
            // The tint looks only at r3.k.b0 and ignores busy, so while the chat is busy with text
            // typed the icon is textPrimary over a surfaceVariant background.
            long tint = !r3.k.b0((String) input.getValue()) ? AppTheme.currentColors().textPrimary : AppTheme.currentColors().textMuted;
            K.T_2.a(sendIcon, "Send", androidx.compose.foundation.layout.c_2.i(base, 20), tint, composer, 432, 0);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // As in messageBubble, the restart object keeps state with the original changed value.
            scope.d = new ScreenRecomposer(state, changed, 0);
        }
    }
}
