// Stand-in for the ZalnoTra web service, which can't be reached from here: it keeps everything in memory,
// records what a send would do and delivers no mail. Axis answers a refusal's exception as a fault.
package com.zalnotra;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

public class ZalnoTraWebServiceStandIn implements ZalnoTraWebServiceSoap {
    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    private static String address;

    private static class Account {
        String password;
        String parent;
        int credit;
        LocalDate staleDate;
        FocusAccount info;
        Map<String, Map<String, FocusReceiver>> groups = new LinkedHashMap<>();
        Map<String, FocusTemplate> templates = new LinkedHashMap<>();
        List<Task> tasks = new ArrayList<>();

        Account(String password, String parent, int credit) {
            this.password = password;
            this.parent = parent;
            this.credit = credit;
        }
    }

    private static class Task {
        FocusTask task;
        String body;
        Map<String, FocusReceiverAction> actions = new LinkedHashMap<>();
    }

    // Port 0: a free one. Answers the service's address.
    static String start(int port, String adminEmail, String adminPassword, int credit) throws Exception {
        ACCOUNTS.put(adminEmail, new Account(adminPassword, null, credit));
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(new FileProvider(new FileInputStream("stubs/ZalnoTraWebServiceSoap.wsdd")));
        server.setServerSocket(new ServerSocket(port));
        server.start(true);
        return address = "http://localhost:" + server.getServerSocket().getLocalPort() + "/axis/services/ZalnoTraWebServiceSoap";
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(Integer.parseInt(args[0]), args[1], args[2], Integer.parseInt(args[3])));
        Thread.currentThread().join();
    }

    private static Account user(FocusUser user) {
        Account account = ACCOUNTS.get(user.getEmail());
        if (account == null || !account.password.equals(user.getPassword())
                || account.staleDate != null && LocalDate.now().isAfter(account.staleDate)) {
            throw new IllegalArgumentException("Refused user: " + user.getEmail());
        }
        return account;
    }

    private static Account subUser(FocusUser admin, String email) {
        user(admin);
        Account account = ACCOUNTS.get(email);
        if (account == null || !admin.getEmail().equals(account.parent)) {
            throw new IllegalArgumentException("Not a sub-user");
        }
        return account;
    }

    private static void pair(Object[] items, Object[] counterparts) {
        if ((items == null ? 0 : items.length) != (counterparts == null ? 0 : counterparts.length)) {
            throw new IllegalArgumentException("Unpaired lists");
        }
    }

    private static String send(FocusUser user, FocusTask focusTask, String body, FocusReceiver[] receivers) {
        Account account = user(user);
        Task task = new Task();
        task.task = focusTask;
        task.body = body;
        int sent = 0;
        for (FocusReceiver receiver : receivers) {
            boolean valid = String.valueOf(receiver.getEmail()).matches("[^@\\s]+@[^@\\s]+");
            task.actions.put(receiver.getEmail(), new FocusReceiverAction(receiver.getEmail(), valid ? FocusReportType.Send : FocusReportType.Bounce));
            sent += valid ? 1 : 0;
        }
        if (sent > account.credit) {
            throw new IllegalArgumentException("Not enough credit");
        }
        account.credit -= sent;
        account.tasks.add(task);
        return String.valueOf(sent);
    }

    private static Task task(FocusUser user, String name, String description) {
        List<Task> tasks = user(user).tasks;
        for (int i = tasks.size() - 1; i >= 0; i--) {
            Task task = tasks.get(i);
            if (name != null ? name.equals(task.task.getTaskName()) : description.equals(task.task.getDescription())) {
                return task;
            }
        }
        throw new IllegalArgumentException("Unknown task");
    }

    private static FocusReport report(Task task) {
        int[] counts = new int[4];
        for (FocusReceiverAction action : task.actions.values()) {
            counts[action.getType().ordinal()]++;
        }
        return new FocusReport(task.task.getTaskName(), task.task.getDescription(), counts[0], counts[1], counts[2], counts[3]);
    }

    private static FocusReceiverAction[] page(Task task, FocusReportType type, int currentPage, int count) {
        List<FocusReceiverAction> page = new ArrayList<>();
        int skip = (currentPage - 1) * count;
        for (FocusReceiverAction action : task.actions.values()) {
            if ((type == null || action.getType() == type) && skip-- <= 0 && page.size() < count) {
                page.add(action);
            }
        }
        return page.toArray(new FocusReceiverAction[0]);
    }

    private static String read(String url) {
        try (Scanner content = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return content.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String reportUrl(FocusUser user, String reportName, String page) {
        task(user, reportName, null);
        return address.replaceFirst("axis/.*", page + "?task=") + URLEncoder.encode(reportName);
    }

    @Override
    public String helloWorld() {
        return "Hello World";
    }

    @Override
    public String batchSend(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver) {
        return send(user, task, email.getBody(), receiver);
    }

    @Override
    public String batchSendByTemplateName(FocusUser user, String templateName, FocusTask task, FocusReceiver[] receiver) {
        FocusTemplate template = Objects.requireNonNull(user(user).templates.get(templateName), "Unknown template");
        return send(user, task, template.getBody(), receiver);
    }

    @Override
    public String batchSendWithCustomFields(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, String tableName, String[][] customFields) {
        pair(receiver, customFields);
        return batchSend(user, email, task, receiver);
    }

    @Override
    public String batchSendWithAttach(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, byte[][] attachments) {
        return batchSend(user, email, task, receiver);
    }

    @Override
    public String batchSendWithAttachAndFileNames(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, byte[][] attachments, String[] fileNames) {
        pair(attachments, fileNames);
        return batchSend(user, email, task, receiver);
    }

    @Override
    public String sendGroup(FocusUser user, FocusEmail email, FocusTask task, String groupName) {
        Map<String, FocusReceiver> group = Objects.requireNonNull(user(user).groups.get(groupName), "Unknown group");
        return batchSend(user, email, task, group.values().toArray(new FocusReceiver[0]));
    }

    @Override
    public String sendGroupWithAttachAndFileNames(FocusUser user, FocusEmail email, FocusTask task, String groupName, byte[][] attachments, String[] fileNames) {
        pair(attachments, fileNames);
        return sendGroup(user, email, task, groupName);
    }

    @Override
    public String ftpTaskSend(FocusUser user, String tablename, String fileUrl, String contentUrl) {
        List<FocusReceiver> receivers = new ArrayList<>();
        for (String line : read(fileUrl).split("\\R")) {
            receivers.add(new FocusReceiver(line, null));
        }
        return send(user, new FocusTask(tablename, null), read(contentUrl), receivers.toArray(new FocusReceiver[0]));
    }

    @Override
    public String sendOne(FocusUser user, FocusEmail email, String fromMailBox, FocusReceiver receiver) {
        return send(user, new FocusTask(email.getSubject(), null), email.getBody(), new FocusReceiver[] {receiver});
    }

    @Override
    public String sendOneWithSender(FocusUser user, FocusEmail email, String fromMailBox, FocusReceiver receiver, String senderName, String senderMailKey) {
        return sendOne(user, email, fromMailBox, receiver);
    }

    @Override
    public String batchSendPersonal(FocusUser user, FocusTask task, FocusEmail[] email, FocusReceiver[] receiver) {
        pair(email, receiver);
        String bodies = "";
        for (FocusEmail each : email) {
            bodies += each.getBody() + "\n";
        }
        return send(user, task, bodies, receiver);
    }

    @Override
    public FocusReport getReportByName(FocusUser user, String reportName) {
        return report(task(user, reportName, null));
    }

    @Override
    public FocusReceiverAction getReceiverAction(FocusUser user, String reportName, String receiverEmail) {
        return Objects.requireNonNull(task(user, reportName, null).actions.get(receiverEmail), "Unknown receiver");
    }

    @Override
    public FocusReceiverAction[] getAllReceiverAction(FocusUser user, String reportName, int currentPage, int count) {
        return page(task(user, reportName, null), null, currentPage, count);
    }

    @Override
    public FocusReceiverAction[] getAllReceiverActionByType(FocusUser user, FocusReportType type, String reportName, int currentPage, int count) {
        return page(task(user, reportName, null), type, currentPage, count);
    }

    @Override
    public String addSubscribersCustomFieldsToGroup(FocusUser user, String groupName, FocusReceiver[] receiver, String tableName, String[][] customFields) {
        pair(receiver, customFields);
        return addSubscribersToGroup(user, groupName, receiver);
    }

    @Override
    public String addSubscribersToGroup(FocusUser user, String groupName, FocusReceiver[] receiver) {
        Account account = user(user);
        account.groups.putIfAbsent(groupName, new LinkedHashMap<String, FocusReceiver>());
        int added = 0;
        for (FocusReceiver each : receiver) {
            added += account.groups.get(groupName).putIfAbsent(each.getEmail(), each) == null ? 1 : 0;
        }
        return String.valueOf(added);
    }

    @Override
    public FocusResult addAccountInfo(FocusUser focusAdmin, FocusUser user, FocusAccount account) {
        subUser(focusAdmin, user.getEmail()).info = account;
        return new FocusResult(true, "Kept");
    }

    @Override
    public FocusResult addSubUser(FocusUser focusAdmin, FocusUser user) {
        user(focusAdmin);
        if (ACCOUNTS.containsKey(user.getEmail())) {
            return new FocusResult(false, "Taken");
        }
        ACCOUNTS.put(user.getEmail(), new Account(user.getPassword(), focusAdmin.getEmail(), 0));
        return new FocusResult(true, "Added");
    }

    @Override
    public FocusResult userPostpone(FocusUser focusAdmin, String focusUserName, String staleDate) {
        Account account = subUser(focusAdmin, focusUserName);
        try {
            account.staleDate = LocalDate.parse(staleDate);
        } catch (RuntimeException e) {
            return new FocusResult(false, "Not a date");
        }
        return new FocusResult(true, "Postponed");
    }

    @Override
    public FocusResult updateChildUserPwd(FocusUser focusAdmin, FocusUser user) {
        subUser(focusAdmin, user.getEmail()).password = user.getPassword();
        return new FocusResult(true, "Changed");
    }

    @Override
    public FocusResult updateUserPwd(FocusUser user, String newPwd) {
        user(user).password = newPwd;
        return new FocusResult(true, "Changed");
    }

    @Override
    public FocusResult addCreditToSubUser(FocusUser user, int credit, FocusUser subUser) {
        Account sub = subUser(user, subUser.getEmail());
        Account account = user(user);
        if (credit <= 0 || credit > account.credit) {
            return new FocusResult(false, "Out of range");
        }
        account.credit -= credit;
        sub.credit += credit;
        return new FocusResult(true, "Moved");
    }

    @Override
    public int getUserLeftCredit(FocusUser user) {
        return user(user).credit;
    }

    @Override
    public int getChildUserCredit(FocusUser adminUser, String userEmail) {
        return subUser(adminUser, userEmail).credit;
    }

    @Override
    public String getUserReportUrl(FocusUser user, String reportName) {
        return reportUrl(user, reportName, "report");
    }

    @Override
    public String getClickMapReportUrl(FocusUser user, String reportName) {
        return reportUrl(user, reportName, "clickmap");
    }

    @Override
    public String uploadTemplate(FocusUser user, byte[] fileBytes, String fileName) {
        user(user).templates.put(fileName, new FocusTemplate(fileName, new String(fileBytes, java.nio.charset.StandardCharsets.UTF_8)));
        return fileName;
    }

    @Override
    public String isBodyLegal(String body) {
        return String.valueOf(body != null && !body.trim().isEmpty() && !body.toLowerCase().contains("<script"));
    }

    @Override
    public FocusReceiverAction[] getAllReceiverActionByDescriptionAndType(FocusUser user, String description, int currentPage, int count, FocusReportType type) {
        return page(task(user, null, description), type, currentPage, count);
    }

    @Override
    public FocusReceiverAction[] getAllReceiverActionByDescription(FocusUser user, String description, int currentPage, int count) {
        return page(task(user, null, description), null, currentPage, count);
    }

    @Override
    public FocusReport getReportByDescription(FocusUser user, String description) {
        return report(task(user, null, description));
    }

    @Override
    public FocusLink[] getLinkTimesByTask(FocusUser user, String taskName) {
        Map<String, FocusLink> links = new LinkedHashMap<>();
        Matcher link = Pattern.compile("href=\"([^\"]*)\"").matcher(task(user, taskName, null).body);
        while (link.find()) {
            links.put(link.group(1), new FocusLink(link.group(1), 0));
        }
        return links.values().toArray(new FocusLink[0]);
    }

    @Override
    public FocusTemplate[] getAllTemplate(FocusUser user) {
        return user(user).templates.values().toArray(new FocusTemplate[0]);
    }

    @Override
    public String taskCancel(FocusUser user, String taskName) {
        return String.valueOf(user(user).tasks.remove(task(user, taskName, null)));
    }

    @Override
    public String sendCalendar(FocusUser user, FocusTask task, FocusReceiver[] receiver, String[] fileNames, byte[][] attachments, FocusCalendar calendar) {
        pair(fileNames, attachments);
        if (calendar.getEndTime().before(calendar.getStartTime())) {
            throw new IllegalArgumentException("Ends before it starts");
        }
        return send(user, task, calendar.getSubject() + "\n" + calendar.getLocation()
            + "\n" + calendar.getStartTime().getTime() + " - " + calendar.getEndTime().getTime(), receiver);
    }
}
