// Stand-in for com.hyphenate.easeui.modules.chat.EaseChatFragment (EaseIM UI kit, built on the
// Hyphenate chat SDK whose AAR needs native libraries that can't load here).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat with one conversation (argument "conversationId"; "chatType" 1 is a one-to-one chat): a
 * list of its messages, "sender: text", and an input with a send button. Views are built in code.
 */
public class EaseChatFragment extends Fragment {

    public static final String KEY_CONVERSATION_ID = "conversationId";
    public static final String KEY_CHAT_TYPE = "chatType";

    private String conversationId;
    private ArrayAdapter<String> adapter;
    private ListView messageList;
    private EditText inputText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        conversationId = args == null ? null : args.getString(KEY_CONVERSATION_ID);
        Context context = requireContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        messageList = new ListView(context);
        messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputText = new EditText(context);
        inputText.setHint("输入消息");
        inputBar.addView(inputText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> sendText());
        inputBar.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Only text can be sent here, and messages show as plain "sender: text" lines, whereas the
     * EaseIM UI kit's own chat fragment also offers emoji, voice and picture input.
     */
    private void sendText() {
        String text = inputText.getText().toString().trim();
        if (text.isEmpty() || conversationId == null) {
            return;
        }
        EMClient.getInstance().chatManager().sendTextMessage(conversationId, text);
        inputText.setText("");
        refresh();
    }

    private void refresh() {
        if (conversationId == null || adapter == null) {
            return;
        }
        EMClient.getInstance().chatManager().markAllMessagesAsRead(conversationId);
        List<String> lines = new ArrayList<>();
        for (EMMessage message : EMClient.getInstance().chatManager().getMessages(conversationId)) {
            lines.add(displayName(message.getFrom()) + ": " + message.getText());
        }
        adapter.clear();
        adapter.addAll(lines);
        messageList.setSelection(adapter.getCount() - 1);
    }

    private String displayName(String username) {
        EaseUserProfileProvider provider = EaseIM.getInstance().getUserProvider();
        EaseUser user = provider == null ? null : provider.getUser(username);
        if (user != null && user.getNickname() != null && !user.getNickname().isEmpty()) {
            return user.getNickname();
        }
        return username == null ? "" : username;
    }
}
