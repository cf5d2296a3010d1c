// Stand-in for the UC game SDK, a sign-in and billing service outside this project.
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private String customInfo, roleId, roleName;
	private int serverId;
	private float amount;

	public void setCustomInfo(String customInfo) { this.customInfo = customInfo; }
	public void setServerId(int serverId) { this.serverId = serverId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setAmount(float amount) { this.amount = amount; }

	@Override
	public String toString() {
		return customInfo + ", server " + serverId + ", role " + roleId + " " + roleName + ", amount " + amount;
	}
}
