package app.activity;
// TEMPORARY test file of the Room helper; removed right after its test run.
public class DirectFetchLambda implements android.window.OnBackInvokedCallback { public void onBackInvoked() {} }
