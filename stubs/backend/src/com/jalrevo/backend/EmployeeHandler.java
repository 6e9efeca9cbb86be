// Stand-in for the app's backend server: staff, roles, the permission menu and approvals.
package com.jalrevo.backend;

import static com.jalrevo.backend.AccountHandler.result;
import static com.jalrevo.backend.Seeds.map;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class EmployeeHandler {
    private final Store store;

    EmployeeHandler(BackendServer server) {
        this.store = server.store;
        server.route("/shop-center/employee/v1/pageByRoleCode", this::page);
        server.route("/shop-center/employee/v1/insert", this::insert);
        server.route("/shop-center/employee/v1/detail", this::detail);
        server.route("/shop-center/employee/v1/update", this::update);
        server.route("/shop-center/employee/v1/delete", this::delete);
        server.route("/permission/business/role/v1/searchRoleList", r -> roles(r.merchant()));
        server.route("/permission/business/role/v1/searchStaffRoleList", this::staffRoles);
        server.route("/permission/business/role/v1/createRole", this::createRole);
        server.route("/permission/business/role/v1/modifyRole", this::modifyRole);
        server.route("/permission/business/role/v1/deleteRole", this::deleteRole);
        server.route("/permission/business/menu/v1/searchMenuTree", this::menuTree);
        server.route("/permission/business/menu/v1/saveMenuTree", this::saveMenuTree);
        server.route("/shop-center/role/auth/v1/searchMenuListByUser", this::menuListByUser);
        server.route("/shop-center/role/auth/v1/checkMenuApprovalByUser",
                r -> result(can(store, r.user(), r.need("menuCode", "Menu"))));
        server.route("/shop-center/role/auth/v1/searchMenuApprovalUser", this::approvers);
    }

    /** A new business for its owner: roles from the templates, the owner as admin, a first shop. */
    static void createBusiness(Store store, Store.User owner) {
        Store.Merchant m = new Store.Merchant();
        m.businessId = store.id("B");
        m.phoneNumber = owner.phoneNumber;
        m.ownerUserId = owner.userId;
        m.firstName = owner.firstName;
        m.lastName = owner.lastName;
        store.merchants.put(m.businessId, m);
        owner.merchantId = m.businessId;
        for (Object[] t : store.seeds.roleTemplates) {
            Store.Role role = new Store.Role();
            role.roleCode = store.id("R");
            role.roleName = (String) t[0];
            role.roleType = (String) t[1];
            role.businessId = m.businessId;
            @SuppressWarnings("unchecked")
            List<String> menus = (List<String>) t[2];
            if (menus == null) {
                store.seeds.menus.forEach(menu -> role.menus.add(menu[0]));
            } else {
                role.menus.addAll(menus);
            }
            store.roles.put(role.roleCode, role);
        }
        Store.Employee e = new Store.Employee();
        e.employeeId = store.id("E");
        e.businessId = m.businessId;
        e.roleCode = adminRole(store, m.businessId).roleCode;
        e.userId = String.valueOf(owner.userId);
        store.employees.put(e.employeeId, e);
        syncEmployee(store, owner);
        Store.Shop shop = new Store.Shop();
        shop.shopId = store.id("S");
        shop.shopName = "Main shop";
        shop.shopPhone = owner.phoneNumber;
        shop.businessId = m.businessId;
        store.shops.put(shop.shopId, shop);
    }

    /** Copies a user's names and phone onto the staff record that holds them. */
    static void syncEmployee(Store store, Store.User u) {
        Store.Employee e = employeeOf(store, u);
        if (e != null) {
            e.firstName = u.firstName;
            e.lastName = u.lastName;
            e.fullName = Store.fullName(u.firstName, u.lastName);
            e.mobile = u.phoneNumber;
            e.email = u.email;
        }
    }

    static Store.Employee employeeOf(Store store, Store.User u) {
        for (Store.Employee e : store.employees.values()) {
            if (String.valueOf(u.userId).equals(e.userId) && e.businessId.equals(u.merchantId)) {
                return e;
            }
        }
        return null;
    }

    static Store.Role adminRole(Store store, String businessId) {
        for (Store.Role r : store.roles.values()) {
            if (r.businessId.equals(businessId) && "1".equals(r.roleType)) {
                return r;
            }
        }
        throw new IllegalStateException("business without admin role " + businessId);
    }

    static Store.Role roleOf(Store store, Store.User u) {
        Store.Employee e = employeeOf(store, u);
        return e == null ? null : store.roles.get(e.roleCode);
    }

    /** Whether the user's role holds this menu code. */
    static boolean can(Store store, Store.User u, String menuCode) {
        Store.Role role = roleOf(store, u);
        return role != null && role.menus.contains(menuCode);
    }

    static boolean isAdmin(Store store, Store.User u) {
        Store.Role role = roleOf(store, u);
        return role != null && "1".equals(role.roleType);
    }

    private Map<String, Object> json(Store.Employee e) {
        Store.Role role = store.roles.get(e.roleCode);
        return map("employeeId", e.employeeId, "userId", e.userId, "fullName", e.fullName, "firstName", e.firstName,
                "lastName", e.lastName, "mobile", e.mobile, "email", e.email, "roleCode", e.roleCode,
                "roleName", role.roleName, "roleList", List.of(roleJson(role)));
    }

    private static Map<String, Object> roleJson(Store.Role r) {
        return map("roleCode", r.roleCode, "roleName", r.roleName, "roleType", r.roleType, "includeMenu", !r.menus.isEmpty());
    }

    private Store.Role role(Store.Merchant m, String roleCode) throws ApiException {
        Store.Role role = store.roles.get(roleCode);
        if (role == null || !role.businessId.equals(m.businessId)) {
            throw new ApiException("No such role");
        }
        return role;
    }

    private Store.Employee employee(Store.Merchant m, String employeeId, String userId) throws ApiException {
        for (Store.Employee e : store.employees.values()) {
            if (e.businessId.equals(m.businessId)
                    && (employeeId != null ? employeeId.equals(e.employeeId) : userId != null && userId.equals(e.userId))) {
                return e;
            }
        }
        throw new ApiException("No such employee");
    }

    // ---- staff

    private Object page(Req r) throws ApiException {
        Store.Merchant m = r.merchant();
        String roleCode = r.str("roleCode");
        List<Object> list = new ArrayList<>();
        for (Store.Employee e : store.employees.values()) {
            if (e.businessId.equals(m.businessId) && (roleCode == null || roleCode.equals(e.roleCode))) {
                list.add(json(e));
            }
        }
        return new BackendServer.Page(list, r.pageIndex(), r.pageSize());
    }

    private void checkDetails(Req r) throws ApiException {
        r.need("firstName", "First name");
        r.need("lastName", "Last name");
        String email = r.str("email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiException("Please enter a valid email address");
        }
        if (Store.phoneKey(r.need("mobile", "Mobile number")).length() != 10) {
            throw new ApiException("Please enter a valid mobile number");
        }
    }

    private Object insert(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        checkDetails(r);
        Store.Role role = role(m, r.need("roleCode", "Role"));
        if ("1".equals(role.roleType)) {
            throw new ApiException("The admin role cannot be given to an employee");
        }
        String mobile = r.str("mobile");
        Store.User u = store.userByPhone(mobile);
        if (u != null && u.merchantId != null) {
            throw new ApiException(m.businessId.equals(u.merchantId)
                    ? "This mobile number is already an employee" : "This mobile number belongs to another business");
        }
        if (u == null) {
            u = new Store.User();
            u.userId = store.nextId();
            u.phoneNumber = mobile;
            store.users.put(u.userId, u);
        }
        u.firstName = r.str("firstName");
        u.lastName = r.str("lastName");
        u.email = r.str("email");
        u.merchantId = m.businessId;
        Store.Employee e = new Store.Employee();
        e.employeeId = store.id("E");
        e.businessId = m.businessId;
        e.userId = String.valueOf(u.userId);
        e.roleCode = role.roleCode;
        store.employees.put(e.employeeId, e);
        syncEmployee(store, u);
        return result(e.employeeId);
    }

    private Object detail(Req r) throws ApiException {
        return json(employee(r.merchant(), r.str("employeeId"), r.str("userId")));
    }

    private Object update(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        Store.Employee e = employee(m, r.str("employeeId"), r.str("userId"));
        Store.User u = store.users.get(Long.valueOf(e.userId));
        if (r.has("roleCode") && !r.str("roleCode").equals(e.roleCode)) {
            Store.Role role = role(m, r.str("roleCode"));
            if ("1".equals(role.roleType) || u.userId == m.ownerUserId) {
                throw new ApiException("The owner's admin role cannot be changed");
            }
            e.roleCode = role.roleCode;
        }
        if (r.has("firstName") || r.has("mobile")) {
            checkDetails(r);
            Store.User other = store.userByPhone(r.str("mobile"));
            if (other != null && other != u) {
                throw new ApiException("This mobile number is already in use");
            }
            u.firstName = r.str("firstName");
            u.lastName = r.str("lastName");
            u.email = r.str("email");
            u.phoneNumber = r.str("mobile");
            syncEmployee(store, u);
        }
        return result(true);
    }

    private Object delete(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        Store.Employee e = employee(m, r.need("employeeId", "Employee"), null);
        Store.User u = store.users.get(Long.valueOf(e.userId));
        if (u.userId == m.ownerUserId || u.userId.equals(r.user().userId)) {
            throw new ApiException("The business owner and yourself cannot be removed");
        }
        store.employees.remove(e.employeeId);
        u.merchantId = null;
        store.sessionsOf(u.phoneNumber).forEach(store::expireSession);
        return result(true);
    }

    // ---- roles

    private List<Object> roles(Store.Merchant m) {
        List<Object> list = new ArrayList<>();
        for (Store.Role role : store.roles.values()) {
            if (role.businessId.equals(m.businessId)) {
                list.add(roleJson(role));
            }
        }
        return list;
    }

    private Object staffRoles(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        String staff = r.str("staffCode");
        String roleCode = r.str("roleCode");
        if (staff != null) {
            roleCode = employee(m, staff, null).roleCode;
        }
        List<Object> list = new ArrayList<>();
        for (Store.Role role : store.roles.values()) {
            if (role.businessId.equals(m.businessId) && (roleCode == null || roleCode.equals(role.roleCode))) {
                list.add(roleJson(role));
            }
        }
        return list;
    }

    private void checkRoleName(Store.Merchant m, String name, Store.Role self) throws ApiException {
        if (name.length() > 30) {
            throw new ApiException("The role name is too long");
        }
        for (Store.Role role : store.roles.values()) {
            if (role != self && role.businessId.equals(m.businessId) && role.roleName.equalsIgnoreCase(name)) {
                throw new ApiException("A role with this name already exists");
            }
        }
    }

    private Object createRole(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        String name = r.need("roleName", "Role name");
        checkRoleName(m, name, null);
        Store.Role role = new Store.Role();
        role.roleCode = store.id("R");
        role.roleName = name;
        role.roleType = "5";
        role.businessId = m.businessId;
        store.roles.put(role.roleCode, role);
        return result(role.roleCode);
    }

    private Object modifyRole(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        Store.Role role = role(m, r.need("roleCode", "Role"));
        String name = r.need("roleName", "Role name");
        checkRoleName(m, name, role);
        role.roleName = name;
        return result(role.roleCode);
    }

    private Object deleteRole(Req r) throws ApiException {
        Store.Role role = role(r.merchant(), r.need("roleCode", "Role"));
        if ("1".equals(role.roleType)) {
            throw new ApiException("The admin role cannot be deleted");
        }
        for (Store.Employee e : store.employees.values()) {
            if (role.roleCode.equals(e.roleCode)) {
                throw new ApiException("Move this role's employees to another role first");
            }
        }
        store.roles.remove(role.roleCode);
        return result(true);
    }

    // ---- permission menu

    private Object menuTree(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        String roleCode = r.str("roleCode");
        Set<String> held = roleCode == null ? store.seeds.menus.stream().map(x -> x[0]).collect(java.util.stream.Collectors.toSet())
                : role(m, roleCode).menus;
        return children(null, held, 1);
    }

    private List<Map<String, Object>> children(String parent, Set<String> held, int level) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] menu : store.seeds.menus) {
            if (java.util.Objects.equals(menu[2], parent)) {
                List<Map<String, Object>> kids = children(menu[0], held, level + 1);
                int check;
                if (kids.isEmpty()) {
                    check = held.contains(menu[0]) ? 1 : 0;
                } else {
                    long all = kids.stream().filter(k -> Integer.valueOf(1).equals(k.get("checkType"))).count();
                    long some = kids.stream().filter(k -> !Integer.valueOf(0).equals(k.get("checkType"))).count();
                    check = all == kids.size() && held.contains(menu[0]) ? 1 : some > 0 || held.contains(menu[0]) ? 2 : 0;
                }
                out.add(map("title", menu[1], "code", menu[0], "parentCode", parent, "checkType", check, "level", level,
                        "children", kids.isEmpty() ? null : kids));
            }
        }
        return out;
    }

    private Object saveMenuTree(Req r) throws ApiException {
        Store.Role role = role(r.merchant("businessId"), r.need("roleCode", "Role"));
        if ("1".equals(role.roleType)) {
            throw new ApiException("The admin role always has every permission");
        }
        List<Map<String, Object>> tree = r.as("menuTree", new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() { }.getType());
        Set<String> codes = new HashSet<>();
        collect(tree, codes);
        role.menus.clear();
        role.menus.addAll(codes);
        return result(true);
    }

    @SuppressWarnings("unchecked")
    private void collect(List<Map<String, Object>> nodes, Set<String> codes) throws ApiException {
        if (nodes == null) {
            return;
        }
        for (Map<String, Object> node : nodes) {
            Object check = node.get("checkType");
            String code = (String) node.get("code");
            if (store.seeds.menuTitle(code) == null) {
                throw new ApiException("Unknown permission " + code);
            }
            if (check instanceof Number && ((Number) check).intValue() > 0) {
                codes.add(code);
            }
            collect((List<Map<String, Object>>) node.get("children"), codes);
        }
    }

    private Object menuListByUser(Req r) throws ApiException {
        Store.Role role = r.has("roleCode") ? role(r.merchant(), r.str("roleCode")) : roleOf(store, r.user());
        List<Object> list = new ArrayList<>();
        int sort = 0;
        for (String[] menu : store.seeds.menus) {
            sort++;
            if (role != null && role.menus.contains(menu[0])) {
                list.add(map("title", menu[1], "code", menu[0], "level", menu[0].length() / 2 - 4, "menuType", 1, "sort", sort));
            }
        }
        return list;
    }

    /** Who may approve an order of this kind: staff whose role holds the menu code. */
    private Object approvers(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        String menuCode = r.need("menuCode", "Menu");
        List<Object> list = new ArrayList<>();
        for (Store.Employee e : store.employees.values()) {
            Store.Role role = store.roles.get(e.roleCode);
            if (e.businessId.equals(m.businessId) && role.menus.contains(menuCode)) {
                list.add(map("businessId", m.businessId, "customerId", Long.valueOf(e.userId), "firstName", e.firstName,
                        "lastName", e.lastName, "phoneNumber", e.mobile));
            }
        }
        return list;
    }
}
