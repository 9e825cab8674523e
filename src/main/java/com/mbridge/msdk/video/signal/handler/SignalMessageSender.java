/*
 * Acts as a logging-only video signal communicator: each query returns a fixed default and each
 * command writes one line through Logger2 rather than acting on a view. A command builds its
 * message by joining its arguments between label strings, and every label and tag comes from a
 * static helper that runs StringDecryptor.decrypt on a fixed input with one shared key argument.
 * The class keeps no fields, so calls may arrive in any order and never affect one another.
 * Helpers are evaluated again on every call, so each log line pays for its string lookups each
 * time.
 */
package com.mbridge.msdk.video.signal.handler;

import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.video.signal.VideoSignalCommunicator;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds no state: every result depends only on the arguments passed in and on the fixed helper
 * strings below.
 */
public class SignalMessageSender implements VideoSignalCommunicator {

    /**
     * All five border metrics report 0, so a caller that lays out a border from this communicator
     * gets zero radius, zero position and zero size.
     */
    @Override
    public int getBorderViewRadius() {
        return 0;
    }

    @Override
    public int getBorderViewLeft() {
        return 0;
    }

    @Override
    public int getBorderViewWidth() {
        return 0;
    }

    @Override
    public int getBorderViewTop() {
        return 0;
    }

    @Override
    public int getBorderViewHeight() {
        return 0;
    }

    /**
     * Returns false on every call, whatever the video state.
     */
    @Override
    public boolean isH5Canvas() {
        return false;
    }

    /**
     * Message order is first label, voiceOperate, second label, position; for example, (1, 30)
     * logs progressOperateFirstLabel() + "1" + progressOperateSecondLabel() + "30". Integers are
     * turned into decimal text by string concatenation.
     */
    @Override
    public void progressOperate(int voiceOperate, int processCurrentPosition) {
        Logger2.log(
                progressOperateTag(),
                progressOperateFirstLabel() + voiceOperate + progressOperateSecondLabel() + processCurrentPosition);
    }

    /**
     * The int is appended in decimal after its label, so a value of 0 logs the label followed by
     * "0".
     */
    @Override
    public void setScaleFitXY(int fitxy) {
        Logger2.log(setScaleFitXYTag(), setScaleFitXYLabel() + fitxy);
    }

    @Override
    public void videoOperate(int voiceOperate) {
        Logger2.log(videoOperateTag(), videoOperateLabel() + voiceOperate);
    }

    /**
     * String concatenation turns the boolean into "true" or "false" after the label.
     */
    @Override
    public void setCover(boolean isCover) {
        Logger2.log(setCoverTag(), setCoverLabel() + isCover);
    }

    /**
     * Both ints are logged in argument order, close_type first and close_btn_state second, each
     * after its own label.
     */
    @Override
    public void closeVideoOperate(int close_type, int close_btn_state) {
        Logger2.log(
                closeVideoOperateTag(),
                closeVideoFirstLabel() + close_type + closeVideoSecondLabel() + close_btn_state);
    }

    @Override
    public void progressBarOperate(int bar_show_type) {
        Logger2.log(progressBarTag(), progressBarOperateLabel() + bar_show_type);
    }

    @Override
    public void setVisible(int visible) {
        Logger2.log(setVisibleTag(), setVisibleLabel() + visible);
    }

    /**
     * This is the only command that returns a value. It logs a fixed message, then returns the
     * string from getCurrentProgressResult, which is the same on every call whatever the playback
     * position.
     */
    @Override
    public String getCurrentProgress() {
        Logger2.log(getCurrentProgressTag(), getCurrentProgressMessage());
        return getCurrentProgressResult();
    }

    /**
     * The log line is made only from fixed helper strings, so the type argument does not appear in
     * it.
     */
    @Override
    public void hideAlertView(int type) {
        Logger2.log(hideAlertViewTag(), hideAlertViewMessage());
    }

    @Override
    public void dismissAllAlert() {
        Logger2.log(dismissAllAlertTag(), dismissAllAlertMessage());
    }

    /**
     * The state is appended in decimal after its label, with no range check.
     */
    @Override
    public void notifyCloseBtn(int state) {
        Logger2.log(notifyCloseBtnTag(), notifyCloseBtnLabel() + state);
    }

    /**
     * This three-argument overload is picked over the two-int overload below by arity. Its first
     * and second labels come from helpers with the same inputs as soundOperateFirstLabel and
     * soundOperateSecondLabel, so both overloads begin their messages the same way. Only this one
     * appends a third label and the EC string; a null EC is logged as "null".
     */
    @Override
    public void soundOperate(int voiceOperate, int volume, String EC) {
        Logger2.log(
                soundOperateWithStringTag(),
                soundOperateWithStringFirstLabel()
                        + voiceOperate
                        + soundOperateSecondStringLabel()
                        + volume
                        + soundOperateWithStringLabel()
                        + EC);
    }

    /**
     * Values are joined in this order: prefix, width, label1, height, label2, offsetX, label3,
     * offsetY, label4, radius, separator, showBottomView, separator, showBottomView, label6,
     * landscapeOffsetX, label7, landscapeOffsetY, label8, landscapeRadius. For example, width 100
     * and height 50 start the line as prefix + "100" + label1 + "50".
     */
    @Override
    public void showVideoLocation(
            int width,
            int height,
            int offsetX,
            int offsetY,
            int radius,
            int showBottomView,
            int landscapeOffsetX,
            int landscapeOffsetY,
            int landscapeRadius) {
        Logger2.log(
                showVideoLocationTag(),
                showVideoLocationPrefix()
                        + width
                        + showVideoLocationLabel1()
                        + height
                        + showVideoLocationLabel2()
                        + offsetX
                        + showVideoLocationLabel3()
                        + offsetY
                        + showVideoLocationLabel4()
                        + radius
                        + showVideoLocationSeparator()
                        + showBottomView
                        + showVideoLocationSeparator()
                        + showBottomView
                        + showVideoLocationLabel6()
                        + landscapeOffsetX
                        + showVideoLocationLabel7()
                        + landscapeOffsetY
                        + showVideoLocationLabel8()
                        + landscapeRadius);
    }

    @Override
    public void showAlertView() {
        Logger2.log(showAlertViewTag(), showAlertViewMessage());
    }

    /**
     * showIVRewardAlertViewMessage has the same input as showAlertViewMessage, so both alert
     * commands log the same message text. The params string is not part of that text.
     */
    @Override
    public void showIVRewardAlertView(String params) {
        Logger2.log(showIVRewardAlertViewTag(), showIVRewardAlertViewMessage());
    }

    /**
     * The boolean is appended as "true" or "false" after miniEndCardStateLabel.
     */
    @Override
    public void setMiniEndCardState(boolean isOpen) {
        Logger2.log(setMiniEndCardStateTag(), miniEndCardStateLabel() + isOpen);
    }

    @Override
    public void alertWebViewShowed() {
        Logger2.log(alertWebViewShowedTag(), alertWebViewShowedMessage());
    }

    @Override
    public void soundOperate(int voiceOperate, int processCurrentPosition) {
        Logger2.log(
                soundOperateTag(),
                soundOperateFirstLabel() + voiceOperate + soundOperateSecondLabel() + processCurrentPosition);
    }

    /**
     * Each label helper returns whatever StringDecryptor yields for its fixed input. Nothing is
     * cached, so every call runs the lookup again.
     */
    public static String setCoverLabel() {
        return StringDecryptor.decrypt("3c0e60f814483ac7f0e6826a4b10c267", "ea98ff2239c04d11");
    }

    public static String videoOperateLabel() {
        return StringDecryptor.decrypt("779fa5ca619e6c085a3c7604c9a6f44e", "ea98ff2239c04d11");
    }

    public static String progressOperateSecondLabel() {
        return StringDecryptor.decrypt(
                "09d75c7b5c53d96f15c16f374d299637ed50b6e1a4d561dda784b5f27d5d0353", "ea98ff2239c04d11");
    }

    public static String setScaleFitXYLabel() {
        return StringDecryptor.decrypt("baee10fa997ab0ad36dffeaa3539de24", "ea98ff2239c04d11");
    }

    /**
     * Every *Tag helper in this class passes the same input and key, so all log lines share one
     * tag. Giving a single command its own tag means changing only that helper's input.
     */
    public static String setScaleFitXYTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String setCoverTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    /**
     * Its input is the same as soundOperateWithStringFirstLabel, so both soundOperate overloads
     * start with the same text.
     */
    public static String soundOperateFirstLabel() {
        return StringDecryptor.decrypt(
                "ca558f038e37002f1e514ba2c62c7383af9a495397b1b8dffff6caca20f2db7c", "ea98ff2239c04d11");
    }

    public static String showVideoLocationLabel7() {
        return StringDecryptor.decrypt("b9c650999df3ce935bb6f2978ae9f4c0", "ea98ff2239c04d11");
    }

    public static String notifyCloseBtnTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String alertWebViewShowedTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String dismissAllAlertTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    /**
     * Its input matches soundOperateSecondStringLabel, so the text after voiceOperate is the same
     * in both overloads.
     */
    public static String soundOperateSecondLabel() {
        return StringDecryptor.decrypt(
                "e2c7f44deabe7e26099de94466f0665caf9a495397b1b8dffff6caca20f2db7c", "ea98ff2239c04d11");
    }

    public static String hideAlertViewTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String notifyCloseBtnLabel() {
        return StringDecryptor.decrypt("1b4fcde5905b19fe4385649640937099", "ea98ff2239c04d11");
    }

    public static String closeVideoOperateTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String dismissAllAlertMessage() {
        return StringDecryptor.decrypt("311e49419e2955032ef9dcf332a8e618", "ea98ff2239c04d11");
    }

    /**
     * progressBarOperate is its only caller, where it comes before bar_show_type in the message.
     */
    public static String progressBarOperateLabel() {
        return StringDecryptor.decrypt(
                "531a3d5050edd6b2da878eea10455ec1d3e5260a66c5314344fb9fa9bfba1043aaa81f4a632766fb38acfd48aaf9ff97",
                "ea98ff2239c04d11");
    }

    public static String videoOperateTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String miniEndCardStateLabel() {
        return StringDecryptor.decrypt(
                "98e24d0d0916cc600dad1c23ccdd9fc1daa8b5d2976e63a2f701025b6d696e76", "ea98ff2239c04d11");
    }

    public static String showVideoLocationLabel8() {
        return StringDecryptor.decrypt("38bd7dd76fb6fcf35428ce530b099371", "ea98ff2239c04d11");
    }

    public static String getCurrentProgressTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String progressBarTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String hideAlertViewMessage() {
        return StringDecryptor.decrypt("d19e493f02574434ee044e0f3450d608", "ea98ff2239c04d11");
    }

    public static String soundOperateTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String soundOperateWithStringTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String showVideoLocationLabel3() {
        return StringDecryptor.decrypt("ef97a884e4d29bb3b66aea318c72fa20", "ea98ff2239c04d11");
    }

    public static String setVisibleTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    /**
     * closeVideoOperate places this label between close_type and close_btn_state.
     */
    public static String closeVideoSecondLabel() {
        return StringDecryptor.decrypt(
                "8f49f94495edb5658c0e9828d2085261e862dd92252428c63841321225d56673", "ea98ff2239c04d11");
    }

    public static String closeVideoFirstLabel() {
        return StringDecryptor.decrypt(
                "5cf0447121b078a8da959ef53d08ddbcaf9a495397b1b8dffff6caca20f2db7c", "ea98ff2239c04d11");
    }

    public static String soundOperateWithStringLabel() {
        return StringDecryptor.decrypt("716c892b828f856d31238010a7660185", "ea98ff2239c04d11");
    }

    public static String setVisibleLabel() {
        return StringDecryptor.decrypt("309ef5362f79092bbf7bf50d5f7f7c41", "ea98ff2239c04d11");
    }

    public static String showVideoLocationLabel6() {
        return StringDecryptor.decrypt("c4fa56b07ecba64e2b86ea6b8ecdf54f", "ea98ff2239c04d11");
    }

    public static String soundOperateWithStringFirstLabel() {
        return StringDecryptor.decrypt(
                "ca558f038e37002f1e514ba2c62c7383af9a495397b1b8dffff6caca20f2db7c", "ea98ff2239c04d11");
    }

    public static String alertWebViewShowedMessage() {
        return StringDecryptor.decrypt(
                "363ae8875d704dd7ddea2b6427276d6b0a6126ec7cd104dcd135e6c07bfa912d", "ea98ff2239c04d11");
    }

    public static String showVideoLocationPrefix() {
        return StringDecryptor.decrypt(
                "971e58451d89c059b14bb2554f19a6b1538028f987c3244baeba423502cdffe3", "ea98ff2239c04d11");
    }

    public static String showVideoLocationLabel2() {
        return StringDecryptor.decrypt("6bcd2991715dc73d1eb655c34a8d0bb6", "ea98ff2239c04d11");
    }

    public static String progressOperateFirstLabel() {
        return StringDecryptor.decrypt(
                "16f122fcba1cbea1b39c76c81990023f13912424a1e2e6edd8c326546b5a720b", "ea98ff2239c04d11");
    }

    public static String showAlertViewTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String getCurrentProgressMessage() {
        return StringDecryptor.decrypt(
                "d643ea0858ade4cfe182d2465f6bd9a84ef3822028587053a852914b35f4277b", "ea98ff2239c04d11");
    }

    public static String showVideoLocationTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String showVideoLocationLabel1() {
        return StringDecryptor.decrypt("14a55880182174f04fd361229eeb21ea", "ea98ff2239c04d11");
    }

    public static String showIVRewardAlertViewTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    /**
     * Its result is what getCurrentProgress hands back to callers, so changing this input changes
     * the progress value every caller sees.
     */
    public static String getCurrentProgressResult() {
        return StringDecryptor.decrypt("fd74251b90034372378c20dd3b8c8a17", "ea98ff2239c04d11");
    }

    /**
     * Its input is the same as showAlertViewMessage.
     */
    public static String showIVRewardAlertViewMessage() {
        return StringDecryptor.decrypt("cb04490968977010481f399d92b94188", "ea98ff2239c04d11");
    }

    public static String progressOperateTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String soundOperateSecondStringLabel() {
        return StringDecryptor.decrypt(
                "e2c7f44deabe7e26099de94466f0665caf9a495397b1b8dffff6caca20f2db7c", "ea98ff2239c04d11");
    }

    public static String setMiniEndCardStateTag() {
        return StringDecryptor.decrypt("fa7b8d2e9394c14979b47afb644635b6", "ea98ff2239c04d11");
    }

    public static String showAlertViewMessage() {
        return StringDecryptor.decrypt("cb04490968977010481f399d92b94188", "ea98ff2239c04d11");
    }

    public static String showVideoLocationLabel4() {
        return StringDecryptor.decrypt("834decbccaaa64fd85ff94551967aaf8", "ea98ff2239c04d11");
    }

    /**
     * showVideoLocation uses this separator twice, once before each showBottomView value.
     */
    public static String showVideoLocationSeparator() {
        return StringDecryptor.decrypt("cbcae64ec29c1ffd4163fcd8feab4e3c", "ea98ff2239c04d11");
    }
}
